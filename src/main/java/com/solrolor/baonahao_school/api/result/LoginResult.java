package com.solrolor.baonahao_school.api.result;

import cn.aft.tools.Predictor;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao.school.dao.Merchant;

/**
 * Holds the login payload in one ResultEntity. result is null until setResult is called, and
 * toString then prints "result=null".
 */
@Deprecated
public class LoginResult extends BaseResult {
	private ResultEntity result;

	public ResultEntity getResult() {
		return result;
	}

	public void setResult(ResultEntity result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "LoginResult{" +
				"result=" + result +
				'}';
	}

	/**
	 * Static nested class, so it can be created without a LoginResult instance. Any of member,
	 * employee and merchant may be null until its setter runs, and clone treats them differently.
	 */
	public static class ResultEntity implements Cloneable {
		private Member member;

		private Employee employee;

		private Merchant merchant;

		public Member getMember() {
			return member;
		}

		public void setMember(Member member) {
			this.member = member;
		}

		public Employee getEmployee() {
			return employee;
		}

		public void setEmployee(Employee employee) {
			this.employee = employee;
		}

		public Merchant getMerchant() {
			return merchant;
		}

		public void setMerchant(Merchant merchant) {
			this.merchant = merchant;
		}

		/**
		 * super.clone builds a new ResultEntity holding the same three field values, without
		 * running a constructor. It cannot throw CloneNotSupportedException here because the class
		 * implements Cloneable, but the throws clause still makes every caller handle it.
		 * Precondition: member must be set. Its setters run with no guard, so a null member throws
		 * NullPointerException at the first call.
		 */
		@Override
		public ResultEntity clone() throws CloneNotSupportedException {
			ResultEntity entity= (ResultEntity) super.clone();
			entity.member.setId(entity.member.getId());
			entity.member.setIn_type(entity.member.getIn_type());
			entity.member.setPhone(entity.member.getPhone());
			entity.member.setType(entity.member.getType());
			entity.member.setPassword(entity.member.getPassword());
			entity.member.setAccount(entity.member.getAccount());
			entity.member.setRealname(entity.member.getRealname());
			entity.member.setNickname(member.getNickname());
			entity.member.setEmail(entity.member.getEmail());
			entity.member.setSex(entity.member.getSex());
			entity.member.setSite_id(entity.member.getSite_id());
			entity.member.setAvatar(entity.member.getAvatar());
			entity.member.setToken(entity.member.getToken());
			entity.member.setSignature(entity.member.getSignature());
			entity.member.setCreator_id(entity.member.getCreator_id());
			entity.member.setCreated(entity.member.getCreated());
			entity.member.setModifier_id(entity.member.getModifier_id());
			entity.member.setModified(entity.member.getModified());
			entity.member.setIs_usable(entity.member.getIs_usable());
			entity.member.setIs_delete(entity.member.getIs_delete());
			entity.member.setData_enter_type(entity.member.getData_enter_type());
			// merchant is optional. This block runs only when Predictor.isNotNull accepts
			// entity.merchant, and otherwise merchant is left as it was.
			if (Predictor.isNotNull(entity.merchant)) {
				entity.merchant.setId(entity.merchant.getId());
				entity.merchant.setName(entity.merchant.getName());
				entity.merchant.setIs_auth(entity.merchant.getIs_auth());
				entity.merchant.setLogo(entity.merchant.getLogo());
				entity.merchant.setMember_id(entity.merchant.getMember_id());
				entity.merchant.setPlatform_id(entity.merchant.getPlatform_id());
				entity.merchant.setType(entity.merchant.getType());
				entity.merchant.setBusiness_type(entity.merchant.getBusiness_type());
				entity.merchant.setLeal_person(entity.merchant.getLeal_person());
				entity.merchant.setDocument_type(entity.merchant.getDocument_type());
				entity.merchant.setDocument_code(entity.merchant.getDocument_code());
				entity.merchant.setDocument_img(entity.merchant.getDocument_img());
				entity.merchant.setId_card_img(entity.merchant.getId_card_img());
				entity.merchant.setProvince_id(entity.merchant.getProvince_id());
				entity.merchant.setCity_id(entity.merchant.getCity_id());
				entity.merchant.setDistrict_id(entity.merchant.getDistrict_id());
				entity.merchant.setCampus_number(entity.merchant.getCampus_number());
				entity.merchant.setStudent_scale(entity.merchant.getStudent_scale());
				entity.merchant.setPhone(entity.merchant.getPhone());
				entity.merchant.setEmail(entity.merchant.getEmail());
				entity.merchant.setQq(entity.merchant.getQq());
				entity.merchant.setAddress(entity.merchant.getAddress());
				entity.merchant.setDomain(entity.merchant.getDomain());
				entity.merchant.setPosition(entity.merchant.getPosition());
				entity.merchant.setDescribe(entity.merchant.getDescribe());
				entity.merchant.setReason(entity.merchant.getReason());
				entity.merchant.setIs_recommend(entity.merchant.getIs_recommend());
				entity.merchant.setBrowse_number(entity.merchant.getBrowse_number());
				entity.merchant.setLabel(entity.merchant.getLabel());
				entity.merchant.setCreator_id(entity.merchant.getCreator_id());
				entity.merchant.setCreated(entity.merchant.getCreated());
				entity.merchant.setModifier_id(entity.merchant.getModifier_id());
				entity.merchant.setModified(entity.merchant.getModified());
				entity.merchant.setIs_usable(entity.merchant.getIs_usable());
				entity.merchant.setIs_delete(entity.merchant.getIs_delete());
				entity.merchant.setIs_test(entity.merchant.getIs_test());
				entity.merchant.setComprehensive_sort_value(entity.merchant.getComprehensive_sort_value());
				entity.merchant.setStar_sort_values(entity.merchant.getStar_sort_values());
				entity.merchant.setShort_name(entity.merchant.getShort_name());
			}
			// employee is optional in the same way as merchant and is guarded by the same check.
			if(Predictor.isNotNull(entity.employee)){
				entity.employee.setId(entity.employee.getId());
				entity.employee.setMember_id(entity.employee.getMember_id());
				entity.employee.setMerchant_id(entity.employee.getMerchant_id());
				entity.employee.setPlatform_id(entity.employee.getPlatform_id());
				entity.employee.setType(entity.employee.getType());
				entity.employee.setAccount(entity.employee.getAccount());
				entity.employee.setRealname(entity.employee.getRealname());
				entity.employee.setCreator_id(entity.employee.getCreator_id());
				entity.employee.setCreated(entity.employee.getCreated());
				entity.employee.setModifier_id(entity.employee.getModifier_id());
				entity.employee.setModifier(entity.employee.getModifier());
				entity.employee.setIs_usable(entity.employee.getIs_usable());
				entity.employee.setIs_delete(entity.employee.getIs_delete());
			}
			return entity;
		}
	}
}
